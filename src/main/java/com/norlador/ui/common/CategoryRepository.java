/*
 * Process-wide holder of promoted categories. The first getInstance call starts a single request
 * on an io thread, and its result is indexed by category id, by slug and in response order,
 * together with the default category id. Every getter except findById(null) blocks on a one-shot
 * latch until that request has succeeded or failed. After a failure the collections stay empty, so
 * lookups return null, getCategories returns an empty list and the default id is null.
 */
package com.norlador.ui.common;

import android.util.SparseArray;

import com.norlador.rest.RestApi;
import com.norlador.rest.model.Category;
import com.norlador.rest.model.PromotedCategoriesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class CategoryRepository {
  private SparseArray<Category> categoriesById = new SparseArray<>();
  private Map<String, Category> categoriesByName = new HashMap<>();
  private List<Category> categoryList = new ArrayList<>();
  private String defaultCategoryId;
  /**
   * Counted down on both success and error, so waiting callers are released once the request ends
   * either way.
   */
  private final CountDownLatch loadedLatch = new CountDownLatch(1);
  private static CategoryRepository instance;

  public static CategoryRepository getInstance() {
    if (instance == null) {
      instance = new CategoryRepository();
    }
    return instance;
  }

  private CategoryRepository() {
    RestApi.getPublicApi().getPromotedCategories()
        .subscribeOn(Schedulers.io())
        .subscribe(response -> {
          onCategoriesLoaded(response);
        }, throwable -> {
          onLoadError(throwable);
        });
  }

  void onCategoriesLoaded(PromotedCategoriesResponse response) {
    for (Category category : response.getCategories()) {
      categoryList.add(category);
      categoriesByName.put(category.getSlug(), category);
      categoriesById.put(category.getCategoryId(), category);
    }
    // Set before the count-down, so any thread released by the latch already sees it.
    defaultCategoryId = response.getMeta().getDefaultCategory().getId();
    loadedLatch.countDown();
  }

  void onLoadError(Throwable throwable) {
    throwable.printStackTrace();
    loadedLatch.countDown();
  }

  public Category findById(Integer categoryId) {
    // A null id returns at once, without waiting for the load.
    if (categoryId == null) {
      return null;
    } else {
      try {
        loadedLatch.await();
      } catch (InterruptedException e) {
        e.printStackTrace();
        // An interrupted wait is rethrown unchecked through Exceptions.propagate; each getter
        // follows the same pattern.
        throw Exceptions.propagate(e);
      }
      return categoriesById.get(categoryId);
    }
  }

  public Category findByName(String slug) {
    try {
      loadedLatch.await();
    } catch (InterruptedException e) {
      e.printStackTrace();
      throw Exceptions.propagate(e);
    }
    return categoriesByName.get(slug);
  }

  public List<Category> getCategories() {
    try {
      loadedLatch.await();
    } catch (InterruptedException e) {
      e.printStackTrace();
      throw Exceptions.propagate(e);
    }
    return categoryList;
  }

  public String getDefaultCategoryId() {
    try {
      loadedLatch.await();
    } catch (InterruptedException e) {
      e.printStackTrace();
      throw Exceptions.propagate(e);
    }
    return defaultCategoryId;
  }
}
