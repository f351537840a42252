/*
 * Screen for editing the stacked deck. A spinner offers the three result categories. The add
 * button appends the chosen category to the stored deck, and tapping a list row removes that card.
 * After each change, the list is rebuilt from stored preferences, so it always shows the stored
 * order.
 */
package com.telnotix.BoobsAnalyzerFree;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StackTheDeckActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {
    /**
     * Holds no cached list; each call reads and writes the preference string again.
     */
    StackedDeck stackedDeck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stack_the_deck);

        //add items to spinner
        Spinner spinner = (Spinner) findViewById(R.id.stack_the_deck_spinner);
        // The spinner shows each card's resolved category name through StackedDeckCard.toString.
        StackedDeckCard[] stackTheDeckitems = new StackedDeckCard[]{
                new StackedDeckCard(R.string.positive_result_name, this),
                new StackedDeckCard(R.string.negative_result_name, this),
                new StackedDeckCard(R.string.inconclusive_result_name, this)};

        ArrayAdapter<StackedDeckCard> spinnerAdapter = new ArrayAdapter<StackedDeckCard>(this,
                android.R.layout.simple_spinner_item, stackTheDeckitems);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);

        //update listView contents
        stackedDeck = new StackedDeck(this);

        ListView listView1 = (ListView) findViewById(R.id.stack_the_deck_list_view);
        listView1.setOnItemClickListener(this);

        populateListView();

        AdView mAdView = (AdView) findViewById(R.id.stack_the_deck_adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }


    /**
     * A new adapter is built from a fresh getCards read, so each row position equals the card's
     * index in the stored deck.
     */
    private void populateListView(){
        ArrayAdapter<StackedDeckCard> listViewAdapter = new ArrayAdapter<StackedDeckCard>(
                this,
                android.R.layout.simple_list_item_1,
                stackedDeck.getCards(this)
                );

        ListView listView1 = (ListView) findViewById(R.id.stack_the_deck_list_view);
        listView1.setAdapter(listViewAdapter);
    }

    /**
     * Appends to the end of the deck. MainActivity draws from index 0, so cards are used in the
     * order they were added.
     */
    public void addResult(View view) {
        Spinner spinner = (Spinner) findViewById(R.id.stack_the_deck_spinner);
        StackedDeckCard item = (StackedDeckCard) spinner.getSelectedItem();
        stackedDeck.addCard(item.getResourceResult(), this);

        //now update the list view
        populateListView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row position maps directly to the deck index because the list was built from the same
        // stored order.
        stackedDeck.removeCard(position, this);
        populateListView();
    }
}
