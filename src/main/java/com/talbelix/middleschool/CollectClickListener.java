/*
 * Toggles the favorite state of the article shown in Preview. An already collected article is
 * removed only after a confirmation dialog whose positive button runs CollectConfirmListener.
 * Otherwise the article is inserted into the preview's database at once, the icon changes and
 * collected becomes true.
 */
package com.talbelix.middleschool;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.talbelix.middleschool.favorites.Article;

/**
 * Collect button click — adds/removes from favorites database.
 */
class CollectClickListener implements View.OnClickListener {
    final Preview preview;

    CollectClickListener(final Preview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        if (preview.collected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(preview).setTitle("\u662F\u5426\u786E\u5B9A\u53D6\u6D88\u6536\u85CF\uff1F");
            builder.setPositiveButton("\u786E \u5B9A", new CollectConfirmListener(this));
            builder.setNegativeButton("\u53D6 \u6D88", new CollectCancelListener(this));
            builder.create().show();
        } else {
            // The article is built from the preview's title and content and stamped with the
            // current time in milliseconds.
            Article article = new Article(0, preview.title, preview.content, 1, System.currentTimeMillis());
            preview.database.insertArticle(article);
            preview.collectImage.setImageResource(R.drawable.collected);
            preview.collected = true;
            Toast.makeText(preview, "\u6536\u85CF\u6210\u529F\uff01", Toast.LENGTH_LONG).show();
        }
    }
}
