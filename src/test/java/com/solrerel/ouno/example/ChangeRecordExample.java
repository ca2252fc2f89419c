/*
 * Runs against the "ouno" persistence unit: one transaction writes every row, then a second entity
 * manager queries the handset and user changes and prints their keys and fields.
 */
package com.solrerel.ouno.example;

import com.solrerel.ouno.model.entity.SR;
import com.solrerel.ouno.model.entity.SRHandsetChange;
import com.solrerel.ouno.model.entity.UserChange;

import java.math.BigDecimal;

import javax.json.bind.JsonbBuilder;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.timemachine.model.base.ChangeInfo;

/**
 * Stores two changes of one handset and one change of a user, then reads them back and prints
 * them.
 */
public class ChangeRecordExample {
  public static void main(String[] args) {
    EntityManagerFactory emf = Persistence.createEntityManagerFactory("ouno");
    EntityManager em = emf.createEntityManager();
    em.getTransaction().begin();
    SR sr = new SR();
    ChangeInfo info = new ChangeInfo();
    // SR and ChangeInfo are persisted first, so the changes that point to them reference rows that
    // the same commit stores.
    em.persist(sr);
    em.persist(info);
    for (String imei : new String[] {"356938035643809", "356938035643817"}) {
      SRHandsetChange change = new SRHandsetChange();
      // Both handset changes use id 42, so they are two rows for one tracked entity, told apart by
      // their own changeId.
      change.setId(42L);
      change.setImei(imei);
      change.setTotalAmount(new BigDecimal("799.90"));
      change.setSr(sr);
      change.setBeginChangeInfo(info);
      em.persist(change);
    }
    UserChange user = new UserChange();
    user.setId(7L);
    user.setUsername("alice");
    em.persist(user);
    em.getTransaction().commit();
    em.close();

    // A new entity manager, so the queries load rows from the database instead of reusing the
    // first manager's objects.
    em = emf.createEntityManager();
    for (SRHandsetChange change : em
        .createQuery("select c from SRHandsetChange c order by c.changeId", SRHandsetChange.class)
        .getResultList()) {
      System.out.println("handset change " + change.getChangeId() + ": "
          + change.getEntityPrimaryKeyName() + " = " + change.getEntityPrimaryKeyValue() + ", imei "
          + change.getImei() + ", total " + change.getTotalAmount() + ", sr "
          + change.getSr().getId());
    }
    for (UserChange change : em.createQuery("select c from UserChange c", UserChange.class)
        .getResultList()) {
      System.out.println("user change " + change.getChangeId() + ": "
          + change.getEntityPrimaryKeyName() + " = " + change.getEntityPrimaryKeyValue());
      // The JSON omits the selected and filtered properties, as ChangeRecordTest checks.
      System.out.println(JsonbBuilder.create().toJson(change));
    }
    em.close();
    emf.close();
  }
}
