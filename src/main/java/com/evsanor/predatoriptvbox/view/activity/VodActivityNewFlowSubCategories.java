/*
 * Stores the category_id extra for subclasses and sets the title. The title is the Favourites
 * string when PlayerState.categoryFavourite was set before the start, and the category_name extra
 * otherwise.
 */
package com.evsanor.predatoriptvbox.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.evsanor.predatoriptvbox.miscelleneious.player.PlayerState;
import com.uptv7world.uptv7worldiptvbox.R;

/**
 * The movies of one category, or the movie favourites. The list itself comes from the
 * provider's server.
 */
public class VodActivityNewFlowSubCategories extends Activity {

    /**
     * Protected so subclasses such as the series screen can read it. It is null when the extra is
     * absent, and the tests open favourites with "-1".
     */
    protected String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getIntent().getStringExtra("category_id");
        // The flag is read only once, at creation, so the opener must set it before startActivity.
        setTitle(PlayerState.categoryFavourite ? getString(R.string.favourites)
                : getIntent().getStringExtra("category_name"));
    }
}
