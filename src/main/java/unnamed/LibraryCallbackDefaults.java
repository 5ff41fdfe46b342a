package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

/**
 * Default answers for the library session callback: every method ignores all its arguments and
 * reports RESULT_ERROR_NOT_SUPPORTED.
 */
public final class LibraryCallbackDefaults {
  public static ResultFuture getLibraryRoot(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      @Nullable MediaLibraryService.LibraryParams params) {
    // Even the root is refused, so a browser asking for it gets an error result rather than a root
    // item.
    return com.google.common.util.concurrent.d.d(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * Unsubscribe fails like subscribe, so no subscription state is kept by these defaults.
   */
  public static ResultFuture unsubscribe(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String parentId) {
    return com.google.common.util.concurrent.d.d(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  public static ResultFuture getItem(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String mediaId) {
    return com.google.common.util.concurrent.d.d(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  public static ResultFuture search(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String query,
      @Nullable MediaLibraryService.LibraryParams params) {
    return com.google.common.util.concurrent.d.d(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  public static ResultFuture subscribe(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String parentId,
      @Nullable MediaLibraryService.LibraryParams params) {
    return com.google.common.util.concurrent.d.d(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * page and pageSize are declared as from 0 and at least 1 but never read; any values give the
   * same error.
   */
  public static ResultFuture getChildren(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String parentId,
      @IntRange(from = 0) int page,
      @IntRange(from = 1) int pageSize,
      @Nullable MediaLibraryService.LibraryParams params) {
    return com.google.common.util.concurrent.d.d(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }

  /**
   * Search results are refused the same way, whatever the query or paging.
   */
  public static ResultFuture getSearchResult(
      MediaLibraryService.MediaLibrarySession.Callback callback,
      MediaLibraryService.MediaLibrarySession session,
      MediaSession.ControllerInfo browser,
      String query,
      @IntRange(from = 0) int page,
      @IntRange(from = 1) int pageSize,
      @Nullable MediaLibraryService.LibraryParams params) {
    return com.google.common.util.concurrent.d.d(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
  }
}
