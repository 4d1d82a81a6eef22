/*
 * Turns an iterator into a Sequence whose iterator() returns that same iterator each time, then
 * wraps it with constrainOnce.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

abstract class SequencesKt extends SequencesBase
{

	public static Sequence asSequence(final Iterator iterator) {
	Intrinsics.checkNotNullParameter(iterator, "<this>");
	return constrainOnce(new Sequence(){
			public Iterator iterator() {
				return iterator;
			}
		});
	}
	public static final Sequence constrainOnce(Sequence seq) {
		Intrinsics.checkNotNullParameter(seq, "<this>");
		// The instanceof check keeps an already constrained sequence from being wrapped a second
		// time.
		return seq instanceof ConstrainedOnceSequence ? seq : new ConstrainedOnceSequence(seq);
	}
}
