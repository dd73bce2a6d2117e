/*
 * Executor subtype that adds no members, so any Executor implementation satisfies it.
 */
package com.albevik.rxbus.scheduler;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
