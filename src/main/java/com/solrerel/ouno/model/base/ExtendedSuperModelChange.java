/*
 * Adds a caller-set Long id to BaseEntityChange for subclasses; the tests store several change
 * rows that all carry id 42.
 */
package com.solrerel.ouno.model.base;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * id is an ordinary column of each subclass's table, not its primary key.
 */
@MappedSuperclass
public class ExtendedSuperModelChange extends BaseEntityChange implements Serializable {
  private static final long serialVersionUID = 1L;

  private Long id;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }
}
