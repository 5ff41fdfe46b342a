/*
 * Builds each screen from one of two container layouts and places the subclass's own view inside
 * it. Title and back-button handling go to the toolbar, and the show* calls go to the state view;
 * each call does nothing when that view is absent. Two result launchers fetch an image, either
 * from the camera as a preview bitmap or from the album as a uri. onImageResult writes that image
 * as a JPEG in the cache directory and passes its path to onImageSelected. Every failure or
 * cancellation ends in onAlbumCancelled.
 */
package com.teldalio.common.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import com.teldalio.common.R;
import com.teldalio.common.widget.CustomToolbar;
import com.teldalio.common.widget.MultiStateView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Activity laid out as toolbar (when hasToolbar) + state view + the subclass's content view.
 * onCreate runs setupViews, then initViews, then onCreateContent. The state view's error retry
 * button runs the retry listener.
 */
public abstract class BaseLayoutActivity extends BaseActivity {

  private CustomToolbar toolbar;
  private MultiStateView multiStateView;
  private ViewGroup containerLayout;
  private Function0<Unit> retryListener;
  /**
   * Set by requestCapture or requestAlbum but read only when the result arrives, so a later
   * request changes the quality of any result still pending.
   */
  private boolean compressImage;

  /**
   * Registered in a field initialiser because the Activity Result API requires registration before
   * the activity is started; a null preview bitmap means no picture was taken.
   */
  private final ActivityResultLauncher<Void> captureLauncher =
      registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), bitmap -> {
        if (bitmap == null) {
          onAlbumCancelled();
        } else {
          onImageResult(bitmap);
        }
      });

  /**
   * A null uri means nothing was picked; if the stream cannot be decoded, decodeStream yields null
   * and onImageResult treats that as a cancellation.
   */
  private final ActivityResultLauncher<String> albumLauncher =
      registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri == null) {
          onAlbumCancelled();
          return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
          onImageResult(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
          onAlbumCancelled();
        }
      });

  protected abstract View createContentView();

  protected abstract void onCreateContent(@Nullable Bundle savedInstanceState);

  protected abstract void setupViews();

  protected void initViews() {
  }

  protected boolean hasToolbar() {
    return true;
  }

  protected boolean isHomeAsUpEnabled() {
    return true;
  }

  @Nullable protected Drawable createBackgroundDrawable() {
    return null;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The chosen layout decides whether the lookup of R.id.toolbar below finds anything; without
    // one, the toolbar stays null unless setToolbar is called, and the toolbar methods do nothing.
    setContentView(hasToolbar() ? R.layout.base_toolbar_container : R.layout.base_container);
    multiStateView = findViewById(R.id.multi_state_view);
    containerLayout = findViewById(R.id.container_layout);
    // container_layout must exist in both layouts, since a null container here would throw.
    containerLayout.addView(createContentView());
    Drawable background = createBackgroundDrawable();
    if (background != null) {
      getWindow().getDecorView().setBackground(background);
    }
    CustomToolbar layoutToolbar = findViewById(R.id.toolbar);
    if (layoutToolbar != null) {
      setToolbar(layoutToolbar);
    }
    // The null checks let a layout omit the state view or the retry button; the click reads
    // retryListener when it happens, so setRetryListener may be called any time later.
    View errorView = multiStateView == null ? null : multiStateView.getErrorView();
    View retryButton = errorView == null ? null : errorView.findViewById(R.id.error_retry_btn);
    if (retryButton != null) {
      retryButton.setOnClickListener(v -> {
        if (retryListener != null) {
          retryListener.invoke();
        }
      });
    }
    // By this point the content view and toolbar are attached, so setupViews can look up views and
    // set the title.
    setupViews();
    initViews();
    onCreateContent(savedInstanceState);
  }

  @Nullable public CustomToolbar getToolbar() {
    return toolbar;
  }

  /**
   * Makes the given toolbar the page's toolbar: setTitle goes to it and, when
   * isHomeAsUpEnabled, it gets a back button.
   */
  public void setToolbar(CustomToolbar toolbar) {
    this.toolbar = toolbar;
    if (isHomeAsUpEnabled()) {
      toolbar.setNavigationIcon(R.drawable.nav_icon_back_black);
      // Going through the dispatcher lets any registered OnBackPressedCallback handle the press
      // before the default back behaviour.
      toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
  }

  public void setToolbarNavigationIcon(@DrawableRes int resId) {
    if (toolbar != null) {
      toolbar.setNavigationIcon(resId);
    }
  }

  @Override public void setTitle(CharSequence title) {
    super.setTitle(title);
    if (toolbar != null) {
      toolbar.setTitle(title);
    }
  }

  @Nullable public MultiStateView getMultiStateView() {
    return multiStateView;
  }

  public void hideToolbar() {
    if (toolbar != null) {
      toolbar.setVisibility(View.GONE);
    }
  }

  public void showToolbar() {
    if (toolbar != null) {
      toolbar.setVisibility(View.VISIBLE);
    }
  }

  public void showContent() {
    if (multiStateView != null) {
      multiStateView.showContent();
    }
  }

  public void showLoading() {
    if (multiStateView != null) {
      multiStateView.showLoading();
    }
  }

  public void showError() {
    if (multiStateView != null) {
      multiStateView.showError();
    }
  }

  public void showEmpty() {
    if (multiStateView != null) {
      multiStateView.showEmpty();
    }
  }

  @Nullable public Function0<Unit> getRetryListener() {
    return retryListener;
  }

  public void setRetryListener(@Nullable Function0<Unit> retryListener) {
    this.retryListener = retryListener;
  }

  /**
   * Padding of the content area: left, top, right, bottom in px.
   */
  public int[] getContentPadding() {
    View content = containerLayout;
    // Before onCreate has found the container, this returns all zeros rather than null.
    if (content == null) {
      return new int[] {0, 0, 0, 0};
    }
    return new int[] {content.getPaddingLeft(), content.getPaddingTop(),
        content.getPaddingRight(), content.getPaddingBottom()};
  }

  /**
   * Takes a picture with the camera; the result comes back through onImageSelected, or
   * onAlbumCancelled when none was taken. compress saves it at a lower JPEG quality.
   */
  public void requestCapture(boolean compress) {
    compressImage = compress;
    captureLauncher.launch(null);
  }

  /**
   * Picks an image from the album; results as for requestCapture.
   */
  public void requestAlbum(boolean compress) {
    compressImage = compress;
    albumLauncher.launch("image/*");
  }

  protected void onAlbumCancelled() {
  }

  protected void onImageSelected(@Nullable String path, boolean isCompressed) {
  }

  private void onImageResult(@Nullable Bitmap bitmap) {
    if (bitmap == null) {
      onAlbumCancelled();
      return;
    }
    // The millisecond timestamp keeps file names distinct between successive results.
    File file = new File(getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // Quality is 60 when compressing and 100 otherwise; for example, requestAlbum(true) writes
      // at 60 and then calls onImageSelected(path, true).
      bitmap.compress(Bitmap.CompressFormat.JPEG, compressImage ? 60 : 100, out);
    } catch (IOException e) {
      onAlbumCancelled();
      return;
    }
    // Reached only when the file was written; compressImage is read again here, so the flag
    // reported matches the quality used.
    onImageSelected(file.getAbsolutePath(), compressImage);
  }
}
