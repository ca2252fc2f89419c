/*
 * Mapped superclass that adds delivery-result columns to entities built on BaseEntity. It holds
 * int fields success and send, a send timestamp, and text fields for a result reference, code and
 * message and two log URLs. It only stores state through getters and setters and sets none of
 * these values itself.
 */
package com.solrerel.ouno.model.base;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public class BaseLogEntityChange extends BaseEntity implements Serializable {
  private static final long serialVersionUID = 7221457455109834011L;

  /**
   * A primitive int starting at 0, so a new row stores 0 rather than null until setSuccess is
   * called; send behaves the same way.
   */
  private int success = 0;

  private int send = 0;

  /**
   * Mapped as TIMESTAMP, so both the date and the time of day are stored.
   */
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date sendTime;

  private String resultReference;

  private String resultCode;

  private String resultMessage;

  private String urlInputLog;

  private String urlOutputLog;

  public int getSuccess() {
    return success;
  }

  public void setSuccess(int success) {
    this.success = success;
  }

  public int getSend() {
    return send;
  }

  public void setSend(int send) {
    this.send = send;
  }

  public Date getSendTime() {
    return sendTime;
  }

  public void setSendTime(Date sendTime) {
    this.sendTime = sendTime;
  }

  public String getResultReference() {
    return resultReference;
  }

  public void setResultReference(String resultReference) {
    this.resultReference = resultReference;
  }

  public String getResultCode() {
    return resultCode;
  }

  public void setResultCode(String resultCode) {
    this.resultCode = resultCode;
  }

  public String getResultMessage() {
    return resultMessage;
  }

  public void setResultMessage(String resultMessage) {
    this.resultMessage = resultMessage;
  }

  public String getUrlInputLog() {
    return urlInputLog;
  }

  public void setUrlInputLog(String urlInputLog) {
    this.urlInputLog = urlInputLog;
  }

  public String getUrlOutputLog() {
    return urlOutputLog;
  }

  public void setUrlOutputLog(String urlOutputLog) {
    this.urlOutputLog = urlOutputLog;
  }
}
