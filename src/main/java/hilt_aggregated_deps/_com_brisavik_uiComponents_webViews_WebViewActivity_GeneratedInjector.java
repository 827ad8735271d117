/*
 * Empty marker class whose annotation lists the WebViewActivity injector as an entry point of
 * Hilt's activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.brisavik.uiComponents.webViews.WebViewActivity_GeneratedInjector"
)
public class _com_brisavik_uiComponents_webViews_WebViewActivity_GeneratedInjector {
}
