/*
 * Decides whether a clicked study material may open. The row's title from the ListActivity's items
 * is checked against the LV2 and then the LV3 locked-title lists in StudyMaterialIndex. For a
 * locked title it asks AppConnect for points when online, then reads the stored points from
 * SettingsStore and shows an upgrade dialog and stops if they are too low. Any other title opens
 * Preview, with a bundle carrying the subject and row positions.
 */
package com.talbelix.middleschool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talbelix.middleschool.progress.SettingsStore;
import com.talbelix.middleschool.network.ConnectivityChecker;

/**
 * Handles list item clicks, checking LV2/LV3 authorization for locked materials.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
    final ListActivity activity;

    ListItemClickListener(final ListActivity activity) {
        this.activity = activity;
    }

    /**
     * Linear search with exact String.equals, so spacing and punctuation must match the list
     * entry; a null title returns false.
     */
    private boolean isLevel3Title(String title) {
        boolean found = false;
        for (String t : StudyMaterialIndex.level3LockedTitles) {
            if (t.equals(title)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * The same exact-match search over level2LockedTitles.
     */
    private boolean isLevel2Title(String title) {
        boolean found = false;
        for (String t : StudyMaterialIndex.level2LockedTitles) {
            if (t.equals(title)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * position is the clicked row and indexes activity.items. LV2 is checked before LV3, and a locked
     * title that passes its check falls through to the preview.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Check LV2 auth
        if (isLevel2Title(activity.items[position])) {
            // Points are requested from AppConnect only when the network is up and appConnect is
            // non-null; the gate itself reads the value held by SettingsStore.
            if (ConnectivityChecker.isNetworkAvailable(activity.getApplicationContext())) {
                if (activity.appConnect != null) {
                    activity.appConnect.getPoints(activity);
                }
            }
            SettingsStore settings = new SettingsStore(activity.getApplicationContext());
            // Fewer than 50 points blocks the material: 49 shows the dialog and returns, while 50
            // passes on to the LV3 check and then to the preview.
            if (settings.getPoint() < 50) {
                activity.showUpgradeDialog(activity,
                        "\u672c\u5185\u5bb9\u9700\u8981LV2\u7ea7\u7528\u6237\u624d\u80fd\u67e5\u770b\uff0c\u8bf7\u8c05\u89e3\uff0c" +
                        "\u5bb6\u4e2d\u4e0a\u6709\u8001\uff0c\u4e0b\u6709\u5e7c\uff0c\u56e2\u961f" +
                        "\u4e5f\u8981\u5f00\u996d\u3002\u521b\u4e1a\u8270\u96be\uff0c" +
                        "\u8bf7\u4e3a\u6211\u4eec\u4e0b\u8f7d\u5b89\u88c5\u4efb\u4e00\u5e94\u7528\u5c31" +
                        "\u53ef\u4ee5\u5347\u7ea7\u4e3aLV2\u7b49\u7ea7\u4e86\uff01\n" +
                        "\u60a8\u7684\u4e0b\u8f7d\u662f\u6211\u4eec\u56e2\u961f\u7684\u52a8\u529b\uff0c" +
                        "\u611f\u8c22\u4e0b\u8f7d\uff01\u795d\u597d\u4eba\u4e00\u751f\u5e73\u5b89\uff01");
                // Returning here keeps the preview from opening.
                return;
            }
        }

        // Check LV3 auth
        if (isLevel3Title(activity.items[position])) {
            // The same request-then-read sequence as the LV2 branch.
            if (ConnectivityChecker.isNetworkAvailable(activity.getApplicationContext())) {
                if (activity.appConnect != null) {
                    activity.appConnect.getPoints(activity);
                }
            }
            SettingsStore settings = new SettingsStore(activity.getApplicationContext());
            // LV3 needs at least 100 points: 99 shows the LV3 dialog and 100 opens the preview; a
            // title in both lists would have to pass both thresholds.
            if (settings.getPoint() < 100) {
                activity.showUpgradeDialog(activity,
                        "\u672c\u5185\u5bb9\u9700\u8981LV3\u7ea7\u7528\u6237\u624d\u80fd\u67e5\u770b\uff0c\u8bf7\u8c05\u89e3\uff0c" +
                        "\u5bb6\u4e2d\u4e0a\u6709\u8001\uff0c\u4e0b\u6709\u5e7c\uff0c\u56e2\u961f" +
                        "\u4e5f\u8981\u5f00\u996d\u3002\u521b\u4e1a\u8270\u96be\uff0c" +
                        "\u8bf7\u4e3a\u6211\u4eec\u4e0b\u8f7d\u5b89\u88c5\u4efb\u4e00\u5e94\u7528\u5c31" +
                        "\u53ef\u4ee5\u5347\u7ea7\u4e3aLV3\u7b49\u7ea7\u4e86\uff01\n" +
                        "\u60a8\u7684\u4e0b\u8f7d\u662f\u6211\u4eec\u56e2\u961f\u7684\u52a8\u529b\uff0c" +
                        "\u611f\u8c22\u4e0b\u8f7d\uff01\u795d\u597d\u4eba\u4e00\u751f\u5e73\u5b89\uff01");
                return;
            }
        }

        // Open preview
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // subjectPosition is the ListActivity's own position field and position is the clicked
        // row; isFromCollection is set false for opens from this list.
        bundle.putInt("subjectPosition", activity.position);
        bundle.putInt("position", position);
        bundle.putBoolean("isFromCollection", false);
        // The extras are nested under the key "bundle", so the receiver must read that Bundle
        // first.
        intent.putExtra("bundle", bundle);
        intent.setClass(activity, Preview.class);
        activity.startActivity(intent);
    }
}
