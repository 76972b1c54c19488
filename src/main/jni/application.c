/*
 * The app's native library: nativeConvert writes the embedded thumbnail of a RAW file, read with
 * LibRaw, into the destination folder.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <libraw/libraw.h>

/*
 * Writes <dest>/<file name without its extension>.thumb.jpg (.thumb.ppm for a bitmap thumbnail)
 * and returns its path; returns "" and writes nothing when LibRaw cannot open the file or it has
 * no thumbnail that LibRaw can write.
 */
JNIEXPORT jstring JNICALL Java_de_dradeto_soft_UniversalRawThumbnailer_MainActivity_nativeConvert(
        JNIEnv *env, jobject self, jstring in, jstring out, jstring internal_storrage)
{
    const char *src = (*env)->GetStringUTFChars(env, in, NULL);
    const char *dest = (*env)->GetStringUTFChars(env, out, NULL);
    char result[4096] = "";
    libraw_data_t *raw = libraw_init(0);

    if (raw != NULL && libraw_open_file(raw, src) == LIBRAW_SUCCESS && libraw_unpack_thumb(raw) == LIBRAW_SUCCESS) {
        const char *name = strrchr(src, '/');
        name = (name != NULL) ? name + 1 : src;
        const char *dot = strrchr(name, '.');
        int length = (dot != NULL) ? (int)(dot - name) : (int)strlen(name);
        snprintf(result, sizeof(result), "%s/%.*s.thumb.%s", dest, length, name,
                 raw->thumbnail.tformat == LIBRAW_THUMBNAIL_JPEG ? "jpg" : "ppm");
        // the writer may leave an empty file behind when it fails
        if (libraw_dcraw_thumb_writer(raw, result) != LIBRAW_SUCCESS) {
            remove(result);
            result[0] = '\0';
        }
    }
    if (raw != NULL) {
        libraw_close(raw);
    }
    (*env)->ReleaseStringUTFChars(env, in, src);
    (*env)->ReleaseStringUTFChars(env, out, dest);
    return (*env)->NewStringUTF(env, result);
}
