/*
 * Represents a version as an array of int components and reads one from a binary stream.
 * VersionReader reads a count followed by that many ints and builds a BinaryVersion from them. g
 * passes RELEASE_VERSION to the inherited e and returns its answer.
 */
package app.metadata;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import j5.a_2;

public final class BinaryVersion extends a_2 {
    public static final BinaryVersion EMPTY_VERSION;
    public static final VersionReader READER = new VersionReader();
    public static final BinaryVersion RELEASE_VERSION;

    public BinaryVersion(int... numbers) {
        // Copies the varargs array, so later writes to an array the caller passed in do not reach
        // this version.
        super(Arrays.copyOf(numbers, numbers.length));
    }

    @Override
    public boolean g() {
        return e(RELEASE_VERSION);
    }

    public static final class VersionReader {
        private VersionReader() {
        }

        public final BinaryVersion readFrom(InputStream inputStream) {
            try {
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                // Reads the count as a big-endian int, and a count of 0 or less gives an empty
                // range and so an empty version. For example, the ints 3, 1, 0, 7 give the
                // components 1, 0, 7.
                IntRange intRange = new IntRange(1, dataInputStream.readInt());
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                Iterator<Integer> iterator = intRange.iterator();
                while (iterator.hasNext()) {
                    ((IntIterator) iterator).nextInt();
                    arrayList.add(Integer.valueOf(dataInputStream.readInt()));
                }
                int[] values = CollectionsKt.toIntArray(arrayList);
                return new BinaryVersion(Arrays.copyOf(values, values.length));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows checked exceptions such as IOException without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static {
        RELEASE_VERSION = new BinaryVersion(1, 0, 7);
        EMPTY_VERSION = new BinaryVersion(new int[0]);
    }
}
