/*
 * Walks the stack-the-deck screen from the main menu. Cards are added through a spinner and a
 * button, and a row click removes one. On return, a photo's result group is taken from the first
 * remaining card, which is then used up. The main controller is stopped while the deck screen runs
 * and restarted afterwards, matching the order Android would use.
 */
package com.telnotix.BoobsAnalyzerFree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 4: stack the deck from the menu, and the next photo's result comes from the first card. */
@RunWith(RobolectricTestRunner.class)
public class StackTheDeckJobTest {
    @Test
    public void stackedCardDecidesTheNextPhotosResult() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        shadowOf(activity).clickMenuItem(R.id.action_stack_the_deck);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StackTheDeckActivity.class.getName(), intent.getComponent().getClassName());
        main.pause().stop();

        ActivityController<StackTheDeckActivity> deck = Robolectric.buildActivity(StackTheDeckActivity.class, intent).setup();
        Spinner spinner = (Spinner) deck.get().findViewById(R.id.stack_the_deck_spinner);
        ListView list = (ListView) deck.get().findViewById(R.id.stack_the_deck_list_view);
        // The spinner offers three groups, and positions 1 and 2 add Negative and then
        // Inconclusive, as the row text shows.
        assertEquals(3, spinner.getAdapter().getCount());
        addCard(spinner, 1);
        addCard(spinner, 2);
        assertEquals("Negative Inconclusive", rows(list.getAdapter()));
        // Clicking a row removes that card, which leaves Inconclusive first.
        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Inconclusive", rows(list.getAdapter()));
        deck.pause().stop().destroy();

        // Restart and resume bring the main screen back so that the camera button can be pressed
        // again.
        main.restart().resume();
        CameraApp.takePhoto(main);

        assertEquals(activity.getString(R.string.inconclusive_result_name),
                activity.getPreferences(Context.MODE_PRIVATE).getString(activity.savedResultTitleTextKey, null));
        // The photo used up the card that decided its result.
        assertEquals(0, new StackedDeck(activity).getCards(activity).size());
    }

    /** Chooses a group in the spinner and presses the add button beside it. */
    private static void addCard(Spinner spinner, int position) {
        // The add button is found as the second child of the spinner's parent, so this helper
        // depends on that layout order.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) spinner.getParent()).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rows(ListAdapter adapter) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are joined through their toString with one space between them, so the string
            // shows the deck's order.
            rows.append(i == 0 ? "" : " ").append(adapter.getItem(i));
        }
        return rows.toString();
    }
}
