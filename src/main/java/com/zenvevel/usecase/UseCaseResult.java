/*
 * A marker type shared by the success and error results of a use case.
 */
package com.zenvevel.usecase;

interface UseCaseResult<Data> {}
