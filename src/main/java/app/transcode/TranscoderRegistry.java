/*
 * Holds an ordered list of transcoder registrations and answers lookups against it under the
 * instance lock. Each lookup scans entries in insertion order and returns on the first match, so
 * earlier registrations take priority over later ones. For a source and target pair, a
 * registration matches when its own source class is a supertype of the requested source and the
 * requested target is a supertype of its own target class.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.ArrayList;

import app.registry.TranscoderEntry;

public final class TranscoderRegistry {
    public final ArrayList entries;

    /**
     * Whatever the value of kind, whether 1, 2, 3 or any other, the result is the same empty list.
     */
    public TranscoderRegistry(int kind) {
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    entries = new ArrayList<>();
                    return;
                }
                entries = new ArrayList<>();
                return;
            }
            entries = new ArrayList<>();
            return;
        }
        entries = new ArrayList<>();
    }

    /**
     * Returns the transcoder of the first entry whose resourceClass equals or is a supertype of
     * the given class, or null when none matches or the list is empty.
     */
    public final synchronized ResourceTranscoder findResourceTranscoder(Class resourceClass) {
        int size = entries.size();
        for (int index = 0; index < size; index++) {
            TranscoderEntry entry = (TranscoderEntry) entries.get(index);
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return entry.transcoder;
            }
        }
        return null;
    }

    /**
     * Unlike findResourceTranscoder, a miss here throws IllegalArgumentException instead of
     * returning null.
     */
    public final synchronized ResourceTranscoder findTranscoder(Class fromClass, Class toClass) {
        // Source already is of the target type: pass it through unchanged.
        if (toClass.isAssignableFrom(fromClass)) {
            return UnitTranscoder.get();
        }
        for (TranscoderRegistration registration : (ArrayList<TranscoderRegistration>) entries) {
            // Example: a registration from Bitmap to BitmapDrawable matches a request from Bitmap
            // to Drawable, since Drawable is assignable from BitmapDrawable.
            if ((registration.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(registration.toClass) ? 1 : 0) != 0) {
                return registration.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    /**
     * Returns toClass alone when no conversion is needed. Otherwise it returns one copy of toClass
     * per matching registration, so the list is empty when nothing matches and may repeat toClass.
     */
    public final synchronized ArrayList findTranscodeTargets(Class fromClass, Class toClass) {
        ArrayList list = new ArrayList<>();
        if (toClass.isAssignableFrom(fromClass)) {
            list.add(toClass);
            return list;
        }
        for (TranscoderRegistration registration : (ArrayList<TranscoderRegistration>) entries) {
            if ((registration.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(registration.toClass) ? 1 : 0) != 0) {
                list.add(toClass);
            }
        }
        return list;
    }
}
