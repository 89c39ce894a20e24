package binding;

import app.binding.TypeBinder;

/** TypeBinder under the name that the binders in app.binding.ext extend. */
public interface Binder extends TypeBinder {}
