package com.zenvevel.injection;

/**
 * The module marker that the component factory and the fragment injector factories take; it holds
 * nothing.
 */
final class LogInFragmentBuilderProvider {
}
