// Small working replacement of the view-action library that OppoAD uses (no registry serves it under this name):
// an action runs on a view and then calls done.
package com.d.a.a.b;

import android.view.View;

public abstract class ActionBase {
    public abstract void start(View view, Runnable done);
}
