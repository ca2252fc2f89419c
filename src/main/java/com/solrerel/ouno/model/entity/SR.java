/*
 * Entity with only a sequence-generated id, which is null until persist; there is no setter, so
 * only the provider assigns it.
 */
package com.solrerel.ouno.model.entity;

import com.solrerel.ouno.model.base.BaseEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SR extends BaseEntity {
  private static final long serialVersionUID = 1L;

  @GeneratedValue(strategy = GenerationType.SEQUENCE)
  @Id
  private Long id;

  public Long getId() {
    return id;
  }
}
