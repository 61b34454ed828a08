// Small working replacement of the view-action library that OppoAD uses (no registry serves it under this name):
// sequence runs actions one after another, repeat runs one that many times, bind(action).to(view) runs it on a view.
package com.d.a.a.b;

import android.view.View;

public class ActionUtils {
    public static ActionBase sequence(final ActionBase[] actions) {
        return new ActionBase() {
            @Override
            public void start(View view, Runnable done) {
                step(actions, 0, view, done);
            }
        };
    }

    private static void step(ActionBase[] actions, int i, View view, Runnable done) {
        if (i == actions.length) {
            done.run();
        } else {
            actions[i].start(view, () -> step(actions, i + 1, view, done));
        }
    }

    public static ActionBase repeat(final ActionBase action, final int times) {
        return new ActionBase() {
            @Override
            public void start(final View view, final Runnable done) {
                new Runnable() {
                    int left = times;
                    boolean looping;
                    boolean finished;

                    // A round that ends inside start() is carried on by the loop, not by recursion.
                    @Override
                    public void run() {
                        finished = true;
                        if (looping) {
                            return;
                        }
                        looping = true;
                        while (finished && left-- > 0) {
                            finished = false;
                            action.start(view, this);
                        }
                        looping = false;
                        if (finished) {
                            done.run();
                        }
                    }
                }.run();
            }
        };
    }

    public static Binding bind(ActionBase action) {
        return new Binding(action);
    }

    public static class Binding {
        private final ActionBase action;

        Binding(ActionBase action) {
            this.action = action;
        }

        public void to(View view) {
            action.start(view, () -> { });
        }
    }
}
