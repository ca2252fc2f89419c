/*
 * Change record for a user, stored in UUSERChange and laid out like the handset change record. It
 * holds username and password copies beside beginChangeInfo and endChangeInfo links, an int
 * changeType, and a sequence-generated changeId that is the primary key in column CHANGE_ID. As an
 * EntityChange it reports the source key as "id" with the value of getId(), which is inherited
 * from ExtendedSuperModelChange because this class declares no id of its own.
 */
package com.solrerel.ouno.model.entity;

import com.solrerel.ouno.model.base.ExtendedSuperModelChange;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ExcludeDefaultListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.timemachine.factory.spi.EntityChange;
import org.timemachine.model.base.ChangeInfo;

@Entity
@Table(name = "UUSERChange")
@ExcludeDefaultListeners
public class UserChange extends ExtendedSuperModelChange implements EntityChange {
  private static final long serialVersionUID = 8426751709187472621L;
  private String username;
  private String password;

  @ManyToOne
  ChangeInfo beginChangeInfo;

  @ManyToOne
  ChangeInfo endChangeInfo;

  /**
   * Defaults to 0 when it is not set, since it is a primitive int.
   */
  int changeType;

  /**
   * changeId, not the inherited id, is the primary key, so one user id can appear on many change
   * rows.
   */
  @GeneratedValue(strategy = GenerationType.SEQUENCE)
  @Id
  @Column(name = "CHANGE_ID")
  Long changeId;

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public ChangeInfo getBeginChangeInfo() {
    return beginChangeInfo;
  }

  public void setBeginChangeInfo(ChangeInfo beginChangeInfo) {
    this.beginChangeInfo = beginChangeInfo;
  }

  public ChangeInfo getEndChangeInfo() {
    return endChangeInfo;
  }

  public void setEndChangeInfo(ChangeInfo endChangeInfo) {
    this.endChangeInfo = endChangeInfo;
  }

  public int getChangeType() {
    return changeType;
  }

  public void setChangeType(int changeType) {
    this.changeType = changeType;
  }

  @Override
  public String getEntityPrimaryKeyName() {
    return "id";
  }

  @Override
  public Object getEntityPrimaryKeyValue() {
    // Returns null if the inherited id has not been set on this record.
    return getId();
  }

  public Long getChangeId() {
    return changeId;
  }

  public void setChangeId(Long changeId) {
    this.changeId = changeId;
  }
}
