/*
 * Row click callbacks; each receives the adapter position of the tapped item.
 */
package com.jaltetix.adapter.libraryadapter;

public interface LibraryOnItemClickListener {

    void onDeleteClick(int position);

    void onCoverClick(int position);

    void onCloudClick(int position);

}
