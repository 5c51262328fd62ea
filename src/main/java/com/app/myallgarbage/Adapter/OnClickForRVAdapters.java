/*
 * Receives the index of a tapped row from the list adapters, for select or delete.
 */
package com.app.myallgarbage.Adapter;

public interface OnClickForRVAdapters {

    void selectIndex(int position);

    void deleteIndex(int position);
}
