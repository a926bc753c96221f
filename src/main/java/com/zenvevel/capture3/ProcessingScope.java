/*
 * Two processing scopes: a group scope and a background scope.
 */
package com.zenvevel.capture3;

public enum ProcessingScope {
   GROUP,
   BACKGROUND
}
