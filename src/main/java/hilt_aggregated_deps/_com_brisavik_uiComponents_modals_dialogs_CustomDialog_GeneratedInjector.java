/*
 * Empty marker class whose annotation lists the CustomDialog injector as an entry point of Hilt's
 * fragment component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brisavik.uiComponents.modals.dialogs.CustomDialog_GeneratedInjector"
)
public class _com_brisavik_uiComponents_modals_dialogs_CustomDialog_GeneratedInjector {
}
