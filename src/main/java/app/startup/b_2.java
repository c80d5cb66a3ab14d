package app.startup;

import android.content.Context;

import java.util.List;

/**
 * An initializer that AppInitializer runs: a() lists the initializer classes it depends on, b does
 * the work and returns its result.
 */
public interface b_2 {
    List a();

    Object b(Context context);
}
