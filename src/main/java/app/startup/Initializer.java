/*
 * Contract for a startup step: the classes returned by dependencies() run before it, and create
 * does the work and returns a result.
 */
package app.startup;

import android.content.Context;

import java.util.List;

/**
 * An initializer that AppInitializer runs: dependencies() lists the initializer classes it depends on,
 * create does the work and returns its result.
 */
public interface Initializer {
    List dependencies();

    Object create(Context context);
}
