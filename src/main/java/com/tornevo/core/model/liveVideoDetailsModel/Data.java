/*
 * Declares a public class with no fields or methods, so its objects hold no state.
 */
package com.tornevo.core.model.liveVideoDetailsModel;

public class Data {
}
