/*
 * Subclasses SearchSuggestProvider, overriding only authority() so every call returns the same
 * constant string.
 */
package com.daltezo.loveSongsApp;

import com.daltezo.player.SearchSuggestProvider;

public class LoveSongsContentProvider extends SearchSuggestProvider{
	
    @Override
    public String authority()
    {
        return "dictionaryLoveSongs";
    }
}
