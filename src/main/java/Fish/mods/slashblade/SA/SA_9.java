/*
 * Runs a blade special attack in two stages within one call. The first stage runs only when a
 * target is found: the locked target if it is closer than 30, otherwise the nearest one scanned
 * along the look direction. It costs 38 soul or 18 durability, strikes that target, applies three
 * potion effects to the player and launches wither swords at it. Every use then costs 2 soul or 2
 * durability, hits everything in a box around the player, and sends drives, particles and, from
 * rank 5, lightning at up to 3 + 2 × rank entities within 12. The tag's combo sequence is
 * rewritten at each stage and is left as Battou.
 */
package Fish.mods.slashblade.SA;

import Fish.mods.slashblade.SA.entity.EntityNoFireLightningBolt;

import java.util.List;

import mods.flammpfeil.slashblade.EntityDrive;
import mods.flammpfeil.slashblade.ItemSlashBlade;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.entity.EntityWitherSword;
import mods.flammpfeil.slashblade.specialattack.SpecialAttackBase;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class SA_9 extends SpecialAttackBase {
    
    /**
     * Registered once when the class initializes; the same "SA_9" string is set as the next attack
     * type for every area hit further down.
     */
    public static String AttackType = StylishRankManager.AttackTypes.registerAttackType("SA_9",0.5F);

    @Override
    public String toString() {
        return "SA_9";
    }
    
    @Override
    public void doSpacialAttack(ItemStack stack, EntityPlayer player) {
        
        World world = player.field_70170_p;
        NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stack);
        // Everything that spawns, damages or costs is server-only. The client only sets combo
        // sequences, plays the sound and shows the particles around the player.
        if (!world.field_72995_K) {
            ItemSlashBlade blade = (ItemSlashBlade) stack.func_77973_b();

            Entity target = null;
            
            // prefer the currently locked target, otherwise look ahead
            int entityId = ItemSlashBlade.TargetEntityId.get(tag);
            if (entityId != 0) {
                Entity tmp = world.func_73045_a(entityId);
                // A locked id whose entity is gone or is 30 or more away is ignored, which falls
                // through to the look-ahead scan.
                if (tmp != null && tmp.func_70032_d(player) < 30.0f) {
                    target = tmp;
                }
            }
            
            if (target == null)  target = this.getEntityToWatch(player);
            
            if (target != null) {
                ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.SlashDim);
                // A negative amount spends soul; when tryAdd returns false the attack still goes
                // ahead, but the blade takes 18 damage instead.
                int cost = -38;
                if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
                    ItemSlashBlade.damageItem(stack, 18, player);
                }
                
   //memo:幻影剣モーション
                StylishRankManager.setNextAttackType(player, StylishRankManager.AttackTypes.PhantomSword );
                
                blade.attackTargetEntity(stack, target, player, true);
                player.func_71009_b(target);
                PotionEffect effect;
                effect = new PotionEffect(11, 300, 1, true);
                player.func_70690_d(effect);
                effect = new PotionEffect(5, 300, 3, true);
                player.func_70690_d(effect);
                effect = new PotionEffect(16, 1200, 3, true);
                player.func_70690_d(effect);
                
                //停在敌前
                target.field_70159_w = 0;
                target.field_70181_x = 0;
                target.field_70179_y = 0;
                
                if( target instanceof EntityLivingBase)
                {
                 blade.setDaunting( (EntityLivingBase)target );
                 ((EntityLivingBase)target).field_70172_ad  = 0;
                 ((EntityLivingBase)target).field_70737_aN  = 0;
                }
                
                //memo:ここに飛び道具
                int level = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack);
                // For example, an amplifier of 4 and enchantment level 3 give 5 + 4 × 1.5 = 11; at
                // level 0 the damage is a flat 5.
                float magicDamage = 5 + ItemSlashBlade.AttackAmplifier.get(tag) * (level / 2.0f);
                // One sword more than the stylish rank, so rank 3 launches 4 swords.
                int count = 1 + StylishRankManager.getStylishRank(player);
                for(int i = 0; i < count; ++i)
                {
                    if(!world.field_72995_K)
                     {
                        // Even indices are bursts, so swords 0 and 2 of four are bursts and 1 and
                        // 3 are not.
                        boolean isBurst = (i % 2) == 0;
                        EntityWitherSword entityDrive;
                        entityDrive = new EntityWitherSword(world, player, magicDamage, 90);
                        if(entityDrive != null)
                        {
                            // Intervals grow by 2 per sword, 7, 9, 11, 13 for four swords, which
                            // staggers their launches rather than firing them together.
                            entityDrive.setInterval(7 + (i * 2));
                            entityDrive.setLifeTime(30);

                            int color = isBurst ? 0xff23ebc4 : 0xff23ebc4;

                            entityDrive.setColor(color);
                            entityDrive.setBurst(isBurst);
                            entityDrive.setTargetEntityId(target.func_145782_y());
                            world.func_72838_d(entityDrive);
                        }
                     }
                }
             }
         }
        
        
       // Set on both sides and with or without a target, so any SlashDim set above is replaced
       // within this same call.
       ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.Kiriorosi);
       // WitchMagic, outside the server branch: particles only show on the client
       for (int i = 0; i < 20; ++i) {
         double d0 = player.func_70681_au().nextGaussian() * 0.03D;
         double d1 = player.func_70681_au().nextGaussian() * 0.03D;
         double d2 = player.func_70681_au().nextGaussian() * 0.03D;
         // Each particle starts 60 times its velocity back from a random point within the player's
         // width on either side, so its drift carries it back over the player.
         double d3 = 60.0D;
         world.func_72869_a("witchMagic", 
                   player.field_70165_t + player.func_70681_au().nextFloat() * player.field_70130_N * 2.0F - player.field_70130_N - d0 * d3,
                   player.field_70163_u, 
                   player.field_70161_v + player.func_70681_au().nextFloat() * player.field_70130_N * 2.0F - player.field_70130_N - d2 * d3,
                   d0, d1, d2);
       }
       player.field_70170_p.func_72956_a(player, "random.explode", 0.2f, 0.6f);
         
       if (!world.field_72995_K){
          // The area stage has its own small cost and fallback of 2 durability, charged even when
          // no target was found above.
          int cost = -2;
                if (!ItemSlashBlade.ProudSoul.tryAdd(tag, cost, false)) {
                    stack.func_77972_a(2, player);
                }
          ItemSlashBlade blade = (ItemSlashBlade) stack.func_77973_b();
          
          AxisAlignedBB bb = player.field_70121_D.func_72329_c();
          
          // Widens the player's box by 5 on each horizontal side and by 0.25 vertically, so this
          // sweep stays close to foot level.
          bb = bb.func_72314_b(5, 0.25D, 5);
          List<Entity> list = world.func_94576_a(player, bb, ItemSlashBlade.AttackableSelector);

          for (Entity curEntity : list) {
                 
                 StylishRankManager.setNextAttackType(player, "SA_9");
                 blade.attackTargetEntity(stack, curEntity, player, true);
                 player.func_71009_b(curEntity);
            }
           
//        必杀特效始め
          float baseModif = blade.getBaseAttackModifiers(tag);
          // The Math.max keeps the level at least 1, so the bonus factor below is never less than
          // 0.25 + 1/5 = 0.45.
          int level = Math.max(1, EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, stack));
          // For example, base 10, amplifier 4 and level 1 at rank 5 give 5 + 4 × 0.45 = 6.8; below
          // rank 5 the damage stays at 5.
          float magicDamage = baseModif / 2.0f;
          int Stylish = StylishRankManager.getStylishRank(player);
          if( 5 <= Stylish ){
          magicDamage += ItemSlashBlade.AttackAmplifier.get(tag) * (0.25f + (level)/5.0f);
          }
          
//          雷音
          player.field_70170_p.func_72956_a(player, "ambient.weather.thunder", 0.4f, 1.0f);
          
          double dAmbit = 12.0D;
          AxisAlignedBB bb2 = AxisAlignedBB.func_72330_a(player.field_70165_t-dAmbit, player.field_70163_u-dAmbit, player.field_70161_v-dAmbit, 
                                                          player.field_70165_t+dAmbit, player.field_70163_u+dAmbit, player.field_70161_v+dAmbit);
          List<Entity> list2 = world.func_94576_a(player, bb2, ItemSlashBlade.AttackableSelector);
          // Counts the entities handled so far, for the cap checked at the top of the loop.
          int count = 0;
          
          for (Entity curEntity : list2) {
              
              // At most 3 + 2 × rank entities get effects, 13 at rank 5; any others in the list
              // are left alone.
              if( count >= (3 + (Stylish*2)))break;
              
              // Stylish/2 is integer division, so rank 5 gives 3 + 2 = 5 drives per entity.
              for(int i = 0; i < (3.0D+Math.floor(Stylish/2)); ++i)
              {
                EntityDrive entityDrive = new EntityDrive(world, (EntityLivingBase)curEntity, magicDamage, false, 0.0F);
                // Each drive starts at the entity's position, raised by half its eye height. Its
                // yaw steps 120 per drive from the entity's own yaw, plus up to ±60 at random, so
                // three drives fan out around it.
                entityDrive.func_70012_b(curEntity.field_70165_t, curEntity.field_70163_u + curEntity.func_70047_e()/2.0D, curEntity.field_70161_v,
                                                 curEntity.field_70177_z + 120*i + (entityDrive.getRand().nextFloat() - 0.5F) * 120F,
                                                 (entityDrive.getRand().nextFloat() - 0.5F) * 120F);

                entityDrive.setDriveVector(0.5F);  
                entityDrive.setLifeTime(10);
                entityDrive.setIsMultiHit(true);
                entityDrive.setRoll(90.0F + 120*(entityDrive.getRand().nextFloat() - 0.5F) );
                if(entityDrive != null) world.func_72838_d(entityDrive);
              }
              for (int i = 0; i < 10; ++i) {
                  double d0 = ((EntityLivingBase)curEntity).func_70681_au().nextGaussian() * 0.02D;
                  double d1 = ((EntityLivingBase)curEntity).func_70681_au().nextGaussian() * 0.02D;
                  double d2 = ((EntityLivingBase)curEntity).func_70681_au().nextGaussian() * 0.02D;
                  double d3 = 10.0D;
                  world.func_72869_a("witchMagic", 
                      curEntity.field_70165_t + ((EntityLivingBase)curEntity).func_70681_au().nextFloat() * curEntity.field_70130_N * 2.0F - curEntity.field_70130_N - d0 * d3,
                      curEntity.field_70163_u, 
                      curEntity.field_70161_v + ((EntityLivingBase)curEntity).func_70681_au().nextFloat() * curEntity.field_70130_N * 2.0F - curEntity.field_70130_N - d2 * d3,
                      d0, d1, d2);
              }
              // Lightning needs the same rank 5 that adds the enchantment bonus to magicDamage,
              // and it carries that damage.
              if( Stylish >= 5 ){
              world.func_72942_c(new EntityNoFireLightningBolt(world, curEntity.field_70165_t,  curEntity.field_70163_u,  curEntity.field_70161_v, curEntity,
                      ItemSlashBlade.AttackableSelector, player, magicDamage ));
              }
              count++;
          }
          
       }
       // The sequence the tag keeps after the special attack finishes.
       ItemSlashBlade.setComboSequence(tag, ItemSlashBlade.ComboSequence.Battou);
    }
  
    // steps forward along the look direction and returns the nearest attackable entity found
    private Entity getEntityToWatch(EntityPlayer player) {
    
     World world = player.field_70170_p;
     Entity target = null;

     // The probe is tried at reach 2, 4, ... 18, nine steps in all, and stops at the first step
     // that finds anything.
     int reach =2;
            
     while(reach < 20)
     {
        
      AxisAlignedBB bb = player.field_70121_D.func_72329_c();
      Vec3 vec = player.func_70040_Z();
      vec = vec.func_72432_b();
      // A box 2 wider than the player on each horizontal side, moved reach units along the
      // normalized look vector.
      bb = bb.func_72314_b(2.0D, 0.25D, 2.0D); 
      bb = bb.func_72317_d(vec.field_72450_a * reach, vec.field_72448_b * reach, vec.field_72449_c * reach);
      
      List<Entity> list = world.func_94576_a(player, 
              bb, 
              ItemSlashBlade.AttackableSelector);
                
                // Only entities nearer than 100 can be picked, and the nearest in the first
                // non-empty box wins even if a later box holds a closer one.
                float distance = 100.0f;
                
                for (Entity curEntity : list) {
                       
                      float curDist = curEntity.func_70032_d(player);
                      if (curDist < distance) {
                           target = curEntity;
                           distance = curDist;
                        }
                }
                if (target != null)  break;   
                 
                 reach +=2;  
        }    
     // Null when none of the nine boxes holds an attackable entity, in which case the whole first
     // stage is skipped.
     return target;
     }
}
