package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class: Hilt's processor reads this annotation to collect the activity's injector.
 */
@AggregatedDeps
public class _com_brisavik_uiComponents_webViews_WebViewActivity_GeneratedInjector {
}
