/*
 * Empty marker class whose annotation lists the PopUpDialog injector as an entry point of Hilt's
 * fragment component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brisavik.uiComponents.modals.popups.PopUpDialog_GeneratedInjector"
)
public class _com_brisavik_uiComponents_modals_popups_PopUpDialog_GeneratedInjector {
}
