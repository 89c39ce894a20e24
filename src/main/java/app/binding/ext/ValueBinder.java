/*
 * Subtype of binding.Binder that adds no further methods or constants.
 */
package app.binding.ext;

public interface ValueBinder extends binding.Binder{}
