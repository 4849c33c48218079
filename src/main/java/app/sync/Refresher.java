package app.sync;

public interface Refresher {
  /**
   * forceRefresh is a plain flag; implementations decide what it changes.
   */
  Object refresh(boolean forceRefresh, Bd.d_2 continuation);
}
