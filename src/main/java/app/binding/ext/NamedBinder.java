/*
 * Subtype of binding.Binder that declares no members of its own.
 */
package app.binding.ext;

 public interface NamedBinder extends binding.Binder{}
