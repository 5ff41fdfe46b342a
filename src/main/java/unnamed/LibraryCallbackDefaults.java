/*
 * Default implementations for media library session callbacks that offer no browsing. Each static
 * method takes the callback, the session, the calling browser and the request arguments, ignores
 * all of them, and returns a future already completed with an error LibraryResult whose code is
 * RESULT_ERROR_NOT_SUPPORTED. Futures.immediateFuture completes the future before it returns, so
 * callers get the refusal without any work being scheduled. The LibraryResult<?> return type lets
 * one result shape serve root, item, subscription, children and search calls alike.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class LibraryCallbackDefaults {
  public static ListenableFuture<LibraryResult<?>> getLibraryRoot(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      @Nullable MediaLibraryService.LibraryParams params) {
    // A root request fails in the same way with or without params, so a browser cannot start
    // navigating the library through these defaults.
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  public static ListenableFuture<LibraryResult<?>> unsubscribe(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String parentId) {
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  public static ListenableFuture<LibraryResult<?>> getItem(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String mediaId) {
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * Search is refused here and in getSearchResult, so a browser gets the same error whether it
   * starts a search or asks for its pages.
   */
  public static ListenableFuture<LibraryResult<?>> search(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String query,
      @Nullable MediaLibraryService.LibraryParams params) {
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  public static ListenableFuture<LibraryResult<?>> subscribe(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String parentId,
      @Nullable MediaLibraryService.LibraryParams params) {
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * The annotations document that page starts at 0 and pageSize at 1, but nothing here checks
   * them; for example, page 0 with pageSize 20 still yields the not-supported error.
   */
  public static ListenableFuture<LibraryResult<?>> getChildren(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String parentId,
      @IntRange(from = 0) int page,
      @IntRange(from = 1) int pageSize,
      @Nullable MediaLibraryService.LibraryParams params) {
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  public static ListenableFuture<LibraryResult<?>> getSearchResult(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String query,
      @IntRange(from = 0) int page,
      @IntRange(from = 1) int pageSize,
      @Nullable MediaLibraryService.LibraryParams params) {
    return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }
}
