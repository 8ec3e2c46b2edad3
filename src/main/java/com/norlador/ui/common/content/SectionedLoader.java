/*
 * Wraps a ContentListLoader and adds section headers to its first page. That page gets a
 * series-lessons section built from the given lessons, followed by a related-items header and the
 * source's items. Later pages pass through from the source unchanged, and hasMore is the source's
 * answer.
 */
package com.norlador.ui.common.content;

import com.norlador.R;
import com.norlador.rest.model.ContentResponse;
import com.norlador.rest.model.Lesson;
import com.norlador.ui.common.CardItem;
import com.norlador.ui.common.CategoryRepository;
import com.norlador.ui.common.Displayable;
import com.norlador.ui.common.ItemKey;
import com.norlador.ui.common.LessonCardItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads lesson series items for display
 */
public class SectionedLoader extends PagedLoader<ContentResponse> {
    private final ArrayList<Displayable> items;
    private final ContentListLoader source;

    public SectionedLoader(ArrayList<Lesson> lessons, ContentListLoader source) {
        // The lesson cards are built once here and reused on every refresh.
        this.items = new ArrayList<>(lessons.size());
        for (Lesson lesson : lessons) {
            items.add(new LessonCardItem(lesson,
                    CategoryRepository.getInstance().findById(lesson.getTrackCategoryId()),
                    null, CardItem.Action.NONE));
        }
        this.source = source;
    }

    @Override
    protected Observable<Displayable> toItems(ContentResponse response) {
        // loadPage is overridden, so this never gets called.
        return null;
    }

    @Override
    public boolean hasMore() {
        // Paging state lives in the source, whose stored response decides this answer.
        return source.hasMore();
    }

    @Override
    public Observable<Displayable> loadPage(Integer page) {
        Observable result;
        Observable itemsList = source.loadPage(page);
        if (page == null) {
            // Add section header
            result = itemsList.toList().flatMap(new Func1<List, Observable>() {
                @Override
                public Observable call(List list) {
                    // Example: three source items give the related header plus three items, while
                    // none gives nothing, not even the header.
                    return !list.isEmpty()
                            ? Observable.from(list).startWith(new ItemKey(R.string.content_section_header_related_items))
                            : Observable.empty();
                }
            });
            if (!items.isEmpty()) {
                // Add alternative items before
                result = result.startWith(items).startWith(new ItemKey(R.string.content_section_header_series_lessons));
            }
        } else {
            // Pages after the first come straight from the source, with no headers added.
            result = itemsList;
        }
        return result;
    }

    @Override
    protected Observable<ContentResponse> fetch(Integer page) {
        return null;
    }
}
