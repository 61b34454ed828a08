// Small working replacement of the view-query helper that OppoAD uses (no registry serves it under this name):
// find(id) picks a view under the root, and text and click act on the view picked.
package com.androidquery;

import android.view.View;
import android.widget.TextView;

public class QueryHelper {
    private final View root;
    private View view;

    public QueryHelper(View root) {
        this.root = root;
    }

    public QueryHelper find(int id) {
        view = root.findViewById(id);
        return this;
    }

    public QueryHelper text(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public QueryHelper click(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
