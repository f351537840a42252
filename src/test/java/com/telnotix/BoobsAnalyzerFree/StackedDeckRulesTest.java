/*
 * Checks the stacked deck's storage rules. StackedDeckMarshaller turns a card list into a string
 * of resource ids and reads it back. StackedDeck leaves its cards untouched when asked to remove
 * an index it does not have.
 */
package com.telnotix.BoobsAnalyzerFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The rules the stacked deck rests on. */
@RunWith(RobolectricTestRunner.class)
public class StackedDeckRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void marshallerReadsBackWhatItWritesAndStopsAtTheFirstNonInteger() {
        ArrayList<StackedDeckCard> cards = new ArrayList<>();
        cards.add(new StackedDeckCard(R.string.negative_result_name, context));
        cards.add(new StackedDeckCard(R.string.positive_result_name, context));
        String written = StackedDeckMarshaller.toString(cards);

        // Round trip: whatever toString writes, fromString reads back into the same string.
        assertEquals(written, StackedDeckMarshaller.toString(StackedDeckMarshaller.fromString(written, context)));
        // An empty string reads as an empty list, not as an error.
        assertEquals(0, StackedDeckMarshaller.fromString("", context).size());
        ArrayList<StackedDeckCard> read = StackedDeckMarshaller.fromString(
                R.string.positive_result_name + " x " + R.string.negative_result_name, context);
        assertEquals(1, read.size());
        assertEquals(R.string.positive_result_name, read.get(0).getResourceResult());
    }

    @Test
    public void removingPastTheEndReturnsNullAndKeepsTheDeck() {
        StackedDeck deck = new StackedDeck(context);
        deck.addCard(R.string.positive_result_name, context);

        // Index 1 is past the end of a one-card deck.
        assertNull(deck.removeCard(1, context));
        assertEquals(1, deck.getCards(context).size());
        assertEquals(R.string.positive_result_name, deck.getCards(context).get(0).getResourceResult());
    }
}
