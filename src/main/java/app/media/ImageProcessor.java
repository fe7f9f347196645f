/*
 * Processor contract: decode and zzb may throw jc.a_2, while zzc declares no exception.
 */
package app.media;

public interface ImageProcessor {
  zc.d decode(sc.a_2 input) throws jc.a_2;

  void zzb() throws jc.a_2;

  void zzc();
}
