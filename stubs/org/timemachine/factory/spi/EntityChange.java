/*
 * Stand-in for the org.timemachine library, which no registry serves: only the members this
 * project calls.
 */
package org.timemachine.factory.spi;

/**
 * A change record that names the tracked entity's key and gives its value.
 */
public interface EntityChange {
  String getEntityPrimaryKeyName();

  Object getEntityPrimaryKeyValue();
}
