package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class: Hilt's processor reads this annotation to collect the popup's injector.
 */
@AggregatedDeps
public class _com_brisavik_uiComponents_modals_popups_PopUpDialog_GeneratedInjector {
}
