/*
 * Lazily maps a sequence. Each iterator() call opens a fresh iterator on the source, and the
 * transformer runs on an element only when next() is called.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransformingSequence implements Sequence
{
	private final Sequence sequence;
	private final Function1 transformer;

	public TransformingSequence(Sequence sequence, Function1 transformer) {
		Intrinsics.checkNotNullParameter(sequence, "sequence");
		Intrinsics.checkNotNullParameter(transformer, "transformer");
		this.sequence = sequence;
		this.transformer = transformer;
	}

	public Iterator iterator() {
		return new Iterator(){
			// Created for each iterator() call, so separate iterations pull from their own source
			// iterators.
			private final Iterator iterator = sequence.iterator();
			public boolean hasNext() {
				return iterator.hasNext();
			}

			public void remove() {
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			}

			public Object next() {
				return transformer.invoke(iterator.next());
			}
		};
	}

}
