/*
 * Annotated marker class that Hilt uses to gather the application's component tree dependencies.
 */
package com.brisavik.consumers;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class ConsumerApplication_ComponentTreeDeps {
}
