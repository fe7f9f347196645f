/*
 * Extracts the widget sandbox's bundled files from app assets into private storage once, checks
 * each one, and caches the resulting directory. A shared two-thread executor runs sandbox work
 * elsewhere.
 */
package org.telegram.utils.twidget;

import android.content.Context;

import app.logging.PriorityThreadFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class WidgetSandboxLoader {
  public final static ExecutorService executor = Executors.newFixedThreadPool(2, new PriorityThreadFactory(10));

  public static File sandboxDir;

  /**
   * Synchronized so concurrent callers extract only once. sandboxDir is set only on success, so a
   * thrown exception leaves it null and the next call retries.
   */
  public static synchronized File prepareSandbox(Context context) throws IOException, NoSuchAlgorithmException {
    if (sandboxDir != null) {
      return sandboxDir;
    }

    var assetManager = context.getApplicationContext().getAssets();
    String manifest;
    try (var input = assetManager.open("WidgetSandbox/manifest.txt")) {
      var buffer = new ByteArrayOutputStream();
      var chunk = new byte[16384];
      int n;
      while ((n = input.read(chunk)) != -1) {
        buffer.write(chunk, 0, n);
      }
      manifest = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    // The extracted bundle lives in a directory keyed by the manifest hash.
    String digest = toHexDigest(MessageDigest.getInstance("SHA-256").digest(manifest.getBytes(StandardCharsets.UTF_8)), 12);

    // The digest keeps the first 12 hash bytes, which is 24 hex characters. A changed manifest
    // therefore extracts into a fresh directory.
    var dir = new File(context.getFilesDir(), "widget-sandbox" + "/" + digest);
    var ready = new File(dir, "ready");
    // The "ready" marker means a previous extraction finished and passed every checksum, so its
    // presence skips all copying.
    if (!ready.isFile()) {
      // Each manifest line is "<sha256> <relative path>".
      for (var bundle : manifest.split("\n")) {
        if (bundle.isEmpty()) {
          continue;
        }

        // A non-empty line without a space has no parts[1] and throws an index exception here.
        var parts = bundle.split(" ", 2);
        var path = parts[1];
        // Paths with ".." or a leading slash are rejected so files stay inside dir.
        if (path.contains("..") || path.startsWith("/")) {
          throw new IllegalArgumentException("Invalid bundle path");
        }

        var destination = new File(dir, path);
        if (!destination.getParentFile().isDirectory() && !destination.getParentFile().mkdirs()) {
          throw new IllegalStateException("Cannot create bundle directory");
        }

        var md = MessageDigest.getInstance("SHA-256");
        try (var input = assetManager.open("WidgetSandbox/WidgetJS" + "/" + path);
             var output = new FileOutputStream(destination)) {
          var buffer = new byte[4096 * 4];
          int n;
          while ((n = input.read(buffer)) != -1) {
            md.update(buffer, 0, n);
            output.write(buffer, 0, n);
          }
        }

        // The hash is computed over the bytes as they are copied and compared in full against the
        // manifest's hex value. Any mismatch aborts the whole extraction.
        if (!parts[0].equals(toHexDigest(md.digest(), Integer.MAX_VALUE))) {
          throw new IllegalStateException("Bundle checksum mismatch: " + path);
        }
      }

      // The marker is written only after every file has been verified. An earlier failure leaves
      // no marker, so the next call extracts again.
      try (var output = new FileOutputStream(ready)) {
        output.write(1);
      }
    }

    sandboxDir = dir;
    return dir;
  }

  /**
   * Hex-encodes at most limit bytes, two lowercase characters each. Integer.MAX_VALUE means the
   * whole digest.
   */
  private static String toHexDigest(byte[] digest, int limit) {
    var checksum = new StringBuilder();
    for (int i = 0, length = Math.min(digest.length, limit); i < length; i++) {
      checksum.append(String.format("%02x", digest[i] & 0xFF));
    }

    return checksum.toString();
  }
}
