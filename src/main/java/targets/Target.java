package targets;

/** What a {@link app.binding.TypeBinder} binds a type to; callers hand in their own. */
public interface Target {}
