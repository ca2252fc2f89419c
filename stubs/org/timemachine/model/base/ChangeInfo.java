/*
 * Stand-in for the org.timemachine library, which no registry serves: only the members this
 * project calls.
 */
package org.timemachine.model.base;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * The row a change record points to where its change begins or ends.
 */
@Entity
public class ChangeInfo {
  @GeneratedValue(strategy = GenerationType.SEQUENCE)
  @Id
  private Long id;

  public Long getId() {
    return id;
  }
}
