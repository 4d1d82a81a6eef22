/*
 * An abstract class visible only in its package that declares no members.
 */
package util.sequence;

abstract class SequenceOpsBase
{
}
