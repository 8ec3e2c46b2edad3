/*
 * Helpers built on Idle, Tap and TestAccounts. signIn makes an account and waits for the app's
 * account model, and subscribe works on that signed-in user. The view finders walk the window's
 * tree depth first. Rows and menu entries are reached by scrolling and tapping, and each step
 * waits for the looper before it reads views.
 */
package com.norlador;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.vending.billing.InAppBillingService;
import com.norlador.databinding.ContentCardViewBinding;
import com.norlador.rest.RestApi;
import com.norlador.ui.common.AccountViewModel;
import com.norlador.util.BillingUtils;
import com.norlador.util.billing.Purchase;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the main-tab tests share: a signed-in (or subscribed) user, the lists a screen shows, and
 * a card's overflow menu.
 */
public final class TestScreens {
    private TestScreens() {
    }

    /** Signs a new user up, stores the token as the app does and waits for the account to load. */
    public static String signIn(String email) throws Exception {
        String token = TestAccounts.signUp(email, "secret1");
        RestApi.setAuthToken(token);
        // The model's user name equals the email once the account has loaded, so this marks the
        // end of the load that the new token starts.
        Idle.until(() -> email.equals(AccountViewModel.getInstance().userName.get()));
        return token;
    }

    /**
     * A test's own purchase: the signed-in user pays the monthly plan in the billing stand-in and
     * the app's purchase sync makes the account premium; the store then forgets it again.
     */
    public static void subscribe() throws Exception {
        // Arms the billing service so that the next purchase is paid.
        InAppBillingService.payNextPurchase();
        String[] bought = InAppBillingService.purchase("com.norlador", "com.norlador.all_access.monthly.999_7d_trial.google_play",
                BillingUtils.userIdJson(AccountViewModel.getInstance().userId.get()));
        // subscribe starts the sync, since nothing runs before it; its result is seen through the
        // premium flag below.
        BillingUtils.syncPurchase(new Purchase(bought[0], bought[1])).subscribe();
        Idle.until(() -> AccountViewModel.getInstance().premium.get());
        // Cleared only after the account is premium, so later tests start with an empty store.
        InAppBillingService.reset();
    }

    /** Lets the app's requests finish and the screen lay out. */
    public static void settle() throws Exception {
        // The sleep gives requests on other threads time to reply before the looper runs their
        // callbacks.
        Thread.sleep(500);
        Idle.until(() -> true);
    }

    /** The screen's lists, outermost first. */
    public static List<RecyclerView> lists(Activity activity) {
        return all(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /** The first view of this type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        List<T> found = all(view, type);
        return found.isEmpty() ? null : found.get(0);
    }

    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Waits until the list holds the given number of rows (its load finished). */
    public static void awaitItems(RecyclerView list, int count) throws Exception {
        // This also waits for the adapter, because a list may get one only after its data loads;
        // the second call runs the callbacks posted by that last change.
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        Idle.until(() -> true);
    }

    /** The row at a list position, scrolled into view as a user would. */
    public static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        settle();
        // The holder exists only once the row is laid out, which the settle after scrolling
        // provides.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a content card's overflow icon and picks the menu entry with the given title. */
    public static void chooseCardMenu(View card, String title) throws Exception {
        // The card's first child is the root of its binding, which holds the overflow icon.
        ContentCardViewBinding binding = DataBindingUtil.getBinding(((ViewGroup) card).getChildAt(0));
        Tap.view(binding.icon);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup's content is either the menu list itself or a frame whose first child is the
        // list.
        ListView menu = (ListView) (content instanceof ListView ? content : ((ViewGroup) content).getChildAt(0));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                // ListView children are only the visible rows, so entry 5 with first visible
                // position 3 is child 2.
                Tap.view(menu.getChildAt(i - menu.getFirstVisiblePosition()));
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }
}
