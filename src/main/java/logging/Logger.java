package logging;

import java.util.ArrayList;
import java.util.List;

/**
 * Static fan-out logger: every call goes to each installed tree.
 */
public final class Logger {
  /**
   * Shared empty array, so trees starts non-null and dispatch loops run zero times when no tree is
   * installed.
   */
  public static final Tree[] EMPTY_TREES = {};

  /**
   * Backing list of trees.
   */
  private static final List<Tree> FOREST = new ArrayList<>();

  /**
   * Trees that every log call is dispatched to.
   */
  public static volatile Tree[] trees = EMPTY_TREES;

  /**
   * Forwards each call to every tree in array order. With no trees a call does nothing, and an
   * exception from one tree stops the trees after it.
   */
  public static final Tree fanOut = new Tree() {
    @Override public void verbose(String message, Object... args) {
      // Reads the volatile field once, so one call walks a single array even if trees is replaced
      // meanwhile.
      final Tree[] forest = trees;
      for (Tree tree : forest) {
        tree.verbose(message, args);
      }
    }

    @Override public void debug(String message, Object... args) {
      final Tree[] forest = trees;
      for (Tree tree : forest) {
        tree.debug(message, args);
      }
    }

    @Override public void exception(Throwable t) {
      final Tree[] forest = trees;
      for (Tree tree : forest) {
        tree.exception(t);
      }
    }

    @Override public void warning(Throwable t, String message, Object... args) {
      final Tree[] forest = trees;
      for (Tree tree : forest) {
        tree.warning(t, message, args);
      }
    }

    @Override public void info(String message, Object... args) {
      final Tree[] forest = trees;
      for (Tree tree : forest) {
        tree.info(message, args);
      }
    }

    @Override public void error(Throwable t, String message, Object... args) {
      final Tree[] forest = trees;
      for (Tree tree : forest) {
        tree.error(t, message, args);
      }
    }
  };

  /**
   * The static entry points only delegate to fanOut, so they behave exactly like it.
   */
  public static void verbose(String message, Object... args) {
    fanOut.verbose(message, args);
  }

  public static void debug(String message, Object... args) {
    fanOut.debug(message, args);
  }

  public static void exception(Throwable t) {
    fanOut.exception(t);
  }

  public static void warning(Throwable throwable, String format, Object... args) {
    fanOut.warning(throwable, format, args);
  }

  public static void info(String message, Object... args) {
    fanOut.info(message, args);
  }

  public static void error(Throwable error, String message, Object... args) {
    fanOut.error(error, message, args);
  }

  public abstract static class Tree {
    public Tree() {
    }

    /** Log a verbose message with optional format args. */
    public abstract void verbose(String message, Object... args);

    /** Log a debug message with optional format args. */
    public abstract void debug(String message, Object... args);

    /** Log an exception. */
    public abstract void exception(Throwable t);

    /** Log a warning with an exception and an optional message. */
    public abstract void warning(Throwable t, String message, Object... args);

    /** Log an info message with optional format args. */
    public abstract void info(String message, Object... args);

    /** Log an error message with optional format args. */
    public abstract void error(Throwable error, String message, Object... args);

    /**
     * Each thread sees its own value, null until that thread sets one.
     */
    ThreadLocal<String> explicitTag = new ThreadLocal<>();
  }
}
