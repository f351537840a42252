/*
 * Converts the deck to and from text. toString writes a space before each id, so ids 5 and 7
 * become " 5 7". fromString scans integers and stops at the first token that is not one, so an
 * empty string gives an empty list. Each id read is turned back into a card through
 * Context.getString.
 */
package com.telnotix.BoobsAnalyzerFree;

import android.content.Context;

import java.util.ArrayList;
import java.util.Scanner;

public class StackedDeckMarshaller {
    public static ArrayList<StackedDeckCard> fromString(String string, Context context){
        Scanner scanner = new Scanner(string);
        ArrayList<StackedDeckCard> returnList = new ArrayList<StackedDeckCard>();
        while(scanner.hasNextInt()){
            int resourceId = scanner.nextInt();
            returnList.add(new StackedDeckCard(resourceId, context));
        }

        return returnList;
    }

    public static String toString(ArrayList<StackedDeckCard> list){
        String returnString = "";

        for (StackedDeckCard card : list) {
            returnString += " " + card.getResourceResult();
        }

        return  returnString;
    }
}
