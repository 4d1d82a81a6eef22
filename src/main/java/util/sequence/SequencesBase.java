/*
 * An abstract class visible only in its package that declares nothing.
 */
package util.sequence;

abstract class SequencesBase
{
}
