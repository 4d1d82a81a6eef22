/*
 * Sequence helpers. map wraps a sequence lazily, and toCollection drains a sequence's iterator
 * into a given collection. toMutableList and toList build on toCollection. Each method rejects a
 * null argument through Intrinsics.checkNotNullParameter, which reports the given parameter name.
 */
package util.sequence;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

abstract class SequenceOpsKt extends SequenceOpsBase
{

	public static Sequence map(final Sequence seq, final Function1 transform) {
		Intrinsics.checkNotNullParameter(seq, "<this>");
		Intrinsics.checkNotNullParameter(transform, "transform");
		// No element is transformed yet. transform runs only while the returned sequence is
		// iterated.
		return new TransformingSequence(seq, transform);
	}

	public static final Collection toCollection(Sequence seq, Collection collection) {
		Intrinsics.checkNotNullParameter(seq, "<this>");
		Intrinsics.checkNotNullParameter(collection, "destination");
		// Elements are added in iteration order, and the same collection is returned so that
		// callers can chain.
		Iterator iterator = seq.iterator();
		while (iterator.hasNext()) {
			collection.add(iterator.next());
		}
		return collection;
	}

	
	public static List toList(Sequence seq) {
		Intrinsics.checkNotNullParameter(seq, "<this>");
		return CollectionsKt.optimizeReadOnlyList(toMutableList(seq));
	}

	public static final List toMutableList(Sequence seq) {
		Intrinsics.checkNotNullParameter(seq, "<this>");
		// The cast holds because the destination passed in is a new ArrayList.
		return (List) toCollection(seq, new ArrayList());
	}

}
