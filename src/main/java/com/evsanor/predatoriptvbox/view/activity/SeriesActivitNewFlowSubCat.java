package com.evsanor.predatoriptvbox.view.activity;

/**
 * The series of one category, or the series favourites; opened like the movies screen.
 */
public class SeriesActivitNewFlowSubCat extends VodActivityNewFlowSubCategories {
}
