/*
 * Empty mapped superclass; subclasses such as SR declare every column themselves.
 */
package com.solrerel.ouno.model.base;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class BaseEntity implements Serializable {
  private static final long serialVersionUID = 1L;
}
